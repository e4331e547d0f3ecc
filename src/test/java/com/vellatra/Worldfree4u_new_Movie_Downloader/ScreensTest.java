/*
 * Drives both screens under Robolectric, building each one with setup() before every test. Tests
 * act either on the real views, clicking Button1 and pressing back, or on the screen's public
 * ModuleMethods through the checked applyN, reached by reflection. Helpers read the next started
 * Intent and the latest alert after checking its Error title. The cases cover the title and label,
 * switching to the other screen, closing on back, the form-environment procedures, how dispatch
 * filters events, error alerts, and the argument position that WrongType reports.
 */
package com.vellatra.Worldfree4u_new_Movie_Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Each test runs on both screens: the one that Android opens, and the other one it leads to. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest
{
  private final Class<? extends Form> screenClass;
  private final Class<? extends Form> otherClass;
  private Form screen;

  @Parameters(name = "{0}")
  public static List<Object[]> screens()
  {
    // Each row is {screen, other}; the {0} name pattern labels each case by its screen class.
    return Arrays.asList(new Object[][] { { Action.class, Animation.class }, { Animation.class, Action.class } });
  }

  public ScreensTest(Class<? extends Form> screenClass, Class<? extends Form> otherClass)
  {
    this.screenClass = screenClass;
    this.otherClass = otherClass;
  }

  @Before
  public void open()
  {
    // setup() takes the activity through creation, so Button1 exists and the title is set before
    // each test.
    screen = Robolectric.buildActivity(screenClass).setup().get();
  }

  private TextView button1View()
  {
    ViewGroup content = screen.findViewById(android.R.id.content);
    // Assumes the form's layout is the content view's first child and Button1 its first view, the
    // only component the screen adds.
    return (TextView)((ViewGroup)content.getChildAt(0)).getChildAt(0);
  }

  private Object field(String name) throws Exception
  {
    return screenClass.getField(name).get(screen);
  }

  private Object call(String procedure, Object... args) throws Throwable
  {
    // Goes through applyN, so arguments meet the type checks before the procedure runs.
    return ((ModuleMethod)field(procedure)).applyN(args);
  }

  private Intent nextStarted()
  {
    // Removes and returns the next started Intent; null when nothing was started.
    return shadowOf(screen).getNextStartedActivity();
  }

  private String alertMessage()
  {
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // Checking the title first ties the latest dialog to sendError.
    assertEquals("Error", shadowOf(alert).getTitle().toString());
    return shadowOf(alert).getMessage().toString();
  }

  @Test
  public void openingShowsTheTitleAndButton1NamesTheOtherScreen()
  {
    assertEquals(screenClass.getSimpleName(), screen.getTitle().toString());
    // Each screen's button names the other screen, e.g. Action shows Animation.
    assertEquals(otherClass.getSimpleName(), button1View().getText().toString());
  }

  @Test
  public void clickingButton1StartsTheOtherScreen()
  {
    button1View().performClick();
    // The click runs the p$open procedure, and the started class must be the other screen's full
    // name.
    assertEquals(otherClass.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void backClosesTheScreen()
  {
    screen.onBackPressed();
    // BackPressed is handled by p$close, so the screen finishes.
    assertTrue(screen.isFinishing());
  }

  @Test
  public void proceduresWorkOnTheFormEnvironment() throws Throwable
  {
    Symbol bound = Symbol.valueOf("x");
    Symbol unbound = Symbol.valueOf("unbound");
    call("add$Mnto$Mnform$Mnenvironment", bound, 5);
    assertEquals(5, call("lookup$Mnin$Mnform$Mnenvironment", bound));
    assertNull(call("lookup$Mnin$Mnform$Mnenvironment", unbound));
    // With a third argument the call returns the given default for an unbound name.
    assertEquals("none", call("lookup$Mnin$Mnform$Mnenvironment", unbound, "none"));
    assertEquals(Boolean.TRUE, call("is$Mnbound$Mnin$Mnform$Mnenvironment", bound));
    assertEquals(Boolean.FALSE, call("is$Mnbound$Mnin$Mnform$Mnenvironment", unbound));
    // The handler found by name is the very ModuleMethod held in the field.
    assertSame(field("Button1$Click"), call("lookup$Mnhandler", "Button1", "Click"));
    call("android$Mnlog$Mnform", "logged");
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(screenClass.getSimpleName());
    // The screen logs under its simple class name, so the last entry for that tag is the one just
    // written.
    assertEquals("logged", logs.get(logs.size() - 1).msg);
  }

  @Test
  public void dispatchEventRunsOnlyABoundComponentsHandler() throws Throwable
  {
    Object button1 = field("Button1");
    // A different object under the name Button1 fails the identity check.
    assertFalse(screen.dispatchEvent(new Component() {}, "Button1", "Click", new Object[0]));
    // The real Button1 has no LongClick handler, so this is refused too.
    assertFalse(screen.dispatchEvent((Component)button1, "Button1", "LongClick", new Object[0]));
    // Neither refused call ran the Click handler, so no activity has started.
    assertNull(nextStarted());
    // Applied through the ModuleMethod, the boolean comes back boxed.
    assertEquals(Boolean.TRUE, call("dispatchEvent", button1, "Button1", "Click", new Object[0]));
    assertEquals(otherClass.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void exceptionsShowAnAlertTitledError() throws Throwable
  {
    // Rebinds the click to lookup-in-form-environment, which the click then calls with no
    // arguments; the alert is expected to name that procedure.
    call("add$Mnto$Mnform$Mnenvironment", Symbol.valueOf("Button1$Click"), field("lookup$Mnin$Mnform$Mnenvironment"));
    button1View().performClick();
    assertTrue(alertMessage().contains("lookup-in-form-environment"));
    call("process$Mnexception", new RuntimeException("thrown"));
    // Only the exception's message reaches the alert, so it reads exactly thrown.
    assertEquals("thrown", alertMessage());
  }

  @Test
  public void aWrongArgumentTypeThrowsWrongTypeAtItsPosition() throws Throwable
  {
    ModuleMethod lookup = (ModuleMethod)field("lookup$Mnin$Mnform$Mnenvironment");
    // A String where a Symbol belongs is reported as argument #1.
    WrongType direct = assertThrows(WrongType.class, () -> lookup.apply1("x"));
    assertTrue(direct.getMessage().contains("#1 (x) to 'lookup-in-form-environment'"));
    WrongType checked = assertThrows(WrongType.class, () -> call("lookup$Mnin$Mnform$Mnenvironment", "x"));
    assertTrue(checked.getMessage().contains("#1 (x) to 'lookup-in-form-environment'"));
    // The WrongType that applyN builds carries no cause.
    assertNull(checked.getCause());
    // dispatchEvent's fourth argument must be an Object[], so the string x is reported at #4.
    WrongType fourth = assertThrows(WrongType.class, () -> call("dispatchEvent", field("Button1"), "Button1", "Click", "x"));
    assertTrue(fourth.getMessage().contains("#4 (x) to 'dispatchEvent'"));
  }
}
