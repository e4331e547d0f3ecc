// Stand-in for App Inventor's runtime Button: an Android button in the form whose click fires Click.
package com.google.appinventor.components.runtime;

public class Button implements Component
{
  private final android.widget.Button view;

  public Button(Form container)
  {
    view = new android.widget.Button(container);
    view.setOnClickListener(v -> Click());
    container.layout.addView(view);
  }

  public void Click()
  {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void Text(String text)
  {
    view.setText(text);
  }
}
