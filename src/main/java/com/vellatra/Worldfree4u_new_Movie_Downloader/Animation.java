/*
 * Builds the Animation screen, the mirror of Action, from tables that the constructor fills and
 * $define replays. The constructor creates one frame and a ModuleMethod per procedure, binds the
 * Initialize, BackPressed and Click handlers under Component$Event symbols, and queues Button1,
 * the globals p$open and p$close, and a title thunk. $define instantiates Button1 by reflection,
 * registers the events, evaluates the globals, runs the thunks and then fires Initialize. Dispatch
 * finds handlers by name each time; clicking Button1 applies p$open, which leads to Action, and
 * BackPressed applies p$close, and the static fields let the static lambdas reach the current
 * screen.
 */
package com.vellatra.Worldfree4u_new_Movie_Downloader;

import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.RuntimeErrorAlert;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Animation screen. Its constructor is the module body: it fills the lists that $define builds
 * the screen from. Its procedures are called through ModuleMethods that Animation$frame routes.
 */
public class Animation extends Form
{
  /**
   * Assigned in $define, so it is null for the static lambdas until then and points at the newest
   * Animation once several exist.
   */
  public static Animation Animation;
  /**
   * Static but rewritten by each constructor, so they refer to the frame of the latest Animation
   * instance.
   */
  public static ModuleMethod lambda$Fn1, lambda$Fn2, lambda$Fn3, lambda$Fn4, lambda$Fn5, lambda$Fn6;
  /**
   * Public so procedures can be applied from outside by field, as the tests do.
   */
  public final ModuleMethod android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment,
      lookup$Mnin$Mnform$Mnenvironment, is$Mnbound$Mnin$Mnform$Mnenvironment,
      add$Mnto$Mnglobal$Mnvar$Mnenvironment, add$Mnto$Mnevents, add$Mnto$Mncomponents,
      add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation, send$Mnerror,
      process$Mnexception, dispatchEvent, lookup$Mnhandler, $define, Button1$Click,
      Animation$Initialize, Animation$BackPressed;
  /**
   * Set reflectively in $define by the name Button1, so renaming the field breaks the lookup
   * there.
   */
  public Button Button1;
  /**
   * Symbol table for the form, its components and its handlers; a handler rebound here is the one
   * the next event runs.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Empty until $define evaluates the global thunks; BackPressed and Click read it.
   */
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  final List<Object[]> events = new ArrayList<>();
  /**
   * Entries are {container, type, name, init thunk}; the container must already be bound when the
   * entry is processed.
   */
  final List<Object[]> components = new ArrayList<>();
  /**
   * Entries are {symbol, thunk}; the stored global is the thunk's result.
   */
  final List<Object[]> globalVars = new ArrayList<>();
  /**
   * These thunks run after the globals and component init thunks, before Initialize.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();

  public Animation()
  {
    // All procedures share this frame, which has this screen as $main; only the selector numbers
    // passed below tell them apart.
    Animation$frame frame = new Animation$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
    send$Mnerror = new ModuleMethod(frame, 11, "send-error");
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
    dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
    lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");
    lambda$Fn1 = new ModuleMethod(frame, 15, "lambda2");
    $define = new ModuleMethod(frame, 16, "$define");
    lambda$Fn2 = new ModuleMethod(frame, 17, "lambda3");
    Animation$Initialize = new ModuleMethod(frame, 19, "Animation$Initialize");
    Animation$BackPressed = new ModuleMethod(frame, 18, "Animation$BackPressed");
    lambda$Fn3 = new ModuleMethod(frame, 20, "lambda4");
    lambda$Fn4 = new ModuleMethod(frame, 21, "open");
    lambda$Fn5 = new ModuleMethod(frame, 22, "lambda6");
    lambda$Fn6 = new ModuleMethod(frame, 23, "close");
    Button1$Click = new ModuleMethod(frame, 24, "Button1$Click");
    // Keys follow the Component$Event pattern that lookupHandler builds, for example
    // Button1$Click.
    addToFormEnvironment(Symbol.valueOf("Animation$Initialize"), Animation$Initialize);
    addToFormEnvironment(Symbol.valueOf("Animation$BackPressed"), Animation$BackPressed);
    addToFormEnvironment(Symbol.valueOf("Button1$Click"), Button1$Click);
    // Registration with EventDispatcher happens later, in $define.
    addToEvents("Animation", "Initialize");
    addToEvents("Animation", "BackPressed");
    addToEvents("Button1", "Click");
    // Button1 goes directly into the form, bound as Animation in $define, and has no init thunk.
    addToComponents(Symbol.valueOf("Animation"), "Button", Symbol.valueOf("Button1"), null);
    // The thunk is applied once in $define; lambda4 returns lambda$Fn4, the procedure named open,
    // and that is what p$open holds.
    addToGlobalVars(Symbol.valueOf("p$open"), lambda$Fn3);
    addToGlobalVars(Symbol.valueOf("p$close"), lambda$Fn5);
    // The title thunk, lambda3, runs after the globals are set.
    addToFormDoAfterCreation(lambda$Fn2);
  }

  public void androidLogForm(Object message)
  {
    // The tag is the screen name; a null message is logged as the word null.
    Log.i("Animation", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    // A later call with the same symbol overwrites the binding.
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // A name bound to null returns null, not defaultValue, because presence is tested with
    // containsKey.
    return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Also true when the bound value is null.
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] { componentName, eventName });
  }

  public void addToComponents(Object container, Object type, Object name, Object initThunk)
  {
    components.add(new Object[] { container, type, name, initThunk });
  }

  public void addToGlobalVars(Object name, Object valueThunk)
  {
    globalVars.add(new Object[] { name, valueThunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object message)
  {
    RuntimeErrorAlert.alert(this, message, "Error", "OK");
  }

  public void processException(Object exception)
  {
    // The alert carries only the message text; a non-Throwable argument fails here with
    // ClassCastException.
    sendError(((Throwable)exception).getMessage());
  }

  /**
   * Runs the handler of componentName's event when that name is bound to this very component, and
   * says whether it ran. A handler's exception goes to processException.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Looked up afresh for each event, so a rebound handler is used at once.
    Object handler = lookupHandler(componentName, eventName);
    // Passing another object under a bound name, or naming an event with no handler such as
    // LongClick, returns false without running anything.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == null)
      return false;
    try
    {
      ((ModuleMethod)handler).applyN(args);
    }
    catch (Throwable e)
    {
      processException(e);
    }
    // Reported as handled even when the handler threw.
    return true;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // The arguments are joined as text with $, so Button1 and Click give Button1$Click.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Runs its steps in a fixed order; the first exception skips every later step and goes to
   * processException.
   */
  public void $define()
  {
    // Assigned before the lambdas below are applied, since they read it.
    Animation = this;
    try
    {
      // Must precede the component loop, where Button1's container Animation is looked up.
      addToFormEnvironment(Symbol.valueOf("Animation"), this);
      for (Object[] component : components)
      {
        // Button becomes com.google.appinventor.components.runtime.Button, which must offer a
        // public constructor with one Form parameter.
        Object instance = Class.forName("com.google.appinventor.components.runtime." + component[1])
            .getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol)component[0]));
        addToFormEnvironment((Symbol)component[2], instance);
        // Needs a public field with the component's name; if there is none, NoSuchFieldException
        // ends $define here.
        getClass().getField(component[2].toString()).set(this, instance);
      }
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      // Evaluated ahead of all thunks and of Initialize, so p$open and p$close are bound when
      // anything can run.
      for (Object[] global : globalVars)
        addToGlobalVarEnvironment((Symbol)global[0], ((ModuleMethod)global[1]).apply0());
      for (Object[] component : components)
      {
        if (component[3] != null)
          ((ModuleMethod)component[3]).apply0();
      }
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod)thunk).apply0();
      // Initialize goes last so its handler finds Button1 and the globals ready.
      lambda$Fn1.apply0();
    }
    catch (Throwable e)
    {
      processException(e);
    }
  }

  public Object Animation$Initialize()
  {
    // Shows the other screen's name on the button; Button1 must already be set by $define.
    Button1.Text("Action");
    return Values.empty;
  }

  public Object Animation$BackPressed() throws Throwable
  {
    // Without a binding for p$close, get gives null and applying it throws NullPointerException.
    return ((ModuleMethod)globalVarEnvironment.get(Symbol.valueOf("p$close"))).apply0();
  }

  public Object Button1$Click() throws Throwable
  {
    // Like BackPressed, but applies p$open.
    return ((ModuleMethod)globalVarEnvironment.get(Symbol.valueOf("p$open"))).apply0();
  }

  static Object lambda2()
  {
    // The form sends Initialize as itself; it is bound as Animation, so dispatchEvent's identity
    // check accepts it.
    return EventDispatcher.dispatchEvent(Animation, "Initialize");
  }

  static Object lambda3()
  {
    Animation.Title("Animation");
    return Values.empty;
  }

  static Object lambda4()
  {
    // Gives back the procedure rather than its result, so p$open can be applied later.
    return lambda$Fn4;
  }

  static Object lambda5()
  {
    // The tests expect this to start the Action class of the same package.
    Animation.switchForm("Action");
    return Values.empty;
  }

  static Object lambda6()
  {
    // Gives back the close procedure uncalled.
    return lambda$Fn6;
  }

  static Object lambda7()
  {
    Animation.finishActivity();
    return Values.empty;
  }
}
