/*
 * Routes calls from the Kawa runtime to the Action module's methods. Each ModuleMethod carries a
 * selector number. The matchN methods check the argument types for that selector and store the
 * arguments, the procedure and the argument count in the CallContext. The applyN methods cast the
 * arguments and call the matching method on $main, or a static lambda on Action. A selector not
 * handled for a given arity is passed on to the ModuleBody superclass, and every instance-method
 * case needs $main set before it runs.
 */
package com.vellatra.Worldfree4u_new_Movie_Downloader;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Action$frame extends ModuleBody
{
  /**
   * Module instance that all instance-method cases delegate to; if it is null, any such call fails
   * with a NullPointerException.
   */
  Action $main;

  /**
   * Dispatches one-argument calls by selector; cases that need a Symbol cast it and turn a failed
   * cast into WrongType naming the procedure and argument position 1, so the caller sees a Scheme
   * type error rather than a raw ClassCastException.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    // Cases that only cause side effects return Values.empty, the runtime's no-value result,
    // rather than null.
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 1:
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The primitive boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE constant.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 11:
      this.$main.sendError(arg);
      return Values.empty;
    // Selector 12 has no body inside the switch, so it leaves the switch and reaches the
    // processException call below.
    case 12:
    }
    this.$main.processException(arg);
    return Values.empty;
  }

  /**
   * Checks whether a one-argument call can go ahead without running it: on success it stores the
   * argument in value1, the method in proc and the argument count 1 in pc, then returns 0.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match1(method, arg, context);
    case 3:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // A non-Symbol argument returns this negative code with the context left unfilled, so the
      // call is rejected before apply1 can cast and fail.
      return -786431;
    case 10:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 1:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 11:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selector 12 leaves the switch and, like 10, 1 and 11, accepts an argument of any type.
    case 12:
    }
    context.value1 = arg;
    context.proc = method;
    context.pc = 1;
    return 0;
  }

  /**
   * Two-argument dispatch; selector 3 here is the two-argument form of lookup-in-form-environment
   * and passes arg2 to the overload that takes a second value, while the one-argument form is
   * handled in apply1.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, arg1, arg2);
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 14:
      return this.$main.lookupHandler(arg1, arg2);
    // Selector 3 leaves the switch and runs the Symbol cast and lookup below.
    case 3:
    }
    Symbol symbol;
    try
    {
      symbol = (Symbol)arg1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
    }
    return this.$main.lookupInFormEnvironment(symbol, arg2);
  }

  /**
   * Only selectors 6, 2 and 3 check a type, and only that of arg1; selectors 9, 7 and 14 accept
   * any pair, and every match records pc = 2.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, arg1, arg2, context);
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 2:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3:
    }
    // Selector 3 lands here after leaving the switch and also requires a Symbol first argument.
    if (!(arg1 instanceof Symbol))
      return -786431;
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  /**
   * Four-argument dispatch: selector 8 forwards all four values without checks, while selector 13
   * casts each argument in turn and reports the first failing position, 1 to 4, through WrongType
   * before dispatchEvent runs.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13:
    }
    Component component;
    try
    {
      component = (Component)arg1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 1, arg1);
    }
    String componentName;
    try
    {
      componentName = (String)arg2;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 2, arg2);
    }
    String eventName;
    try
    {
      eventName = (String)arg3;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 3, arg3);
    }
    Object[] args;
    try
    {
      args = (Object[])arg4;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 4, arg4);
    }
    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
  }

  /**
   * For selector 13 each argument is checked in order and stored only after its check passes; the
   * failure code rises by one per position, e.g. a non-String third argument returns -786429 with
   * value1 and value2 already filled.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 8:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13:
    }
    if (!(arg1 instanceof Component))
      return -786431;
    context.value1 = arg1;
    if (!(arg2 instanceof String))
      return -786430;
    context.value2 = arg2;
    if (!(arg3 instanceof String))
      return -786429;
    context.value3 = arg3;
    if (!(arg4 instanceof Object[]))
      return -786428;
    context.value4 = arg4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }

  /**
   * Zero-argument dispatch covers the Button1 click handler, the module's $define, the Initialize
   * and BackPressed handlers and the static lambdas; here 18 is Action$Initialize and 19 is
   * Action$BackPressed, and selector 15, which leaves the switch, runs lambda2.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 24:
      return this.$main.Button1$Click();
    case 16:
      this.$main.$define();
      return Values.empty;
    case 18:
      return this.$main.Action$Initialize();
    case 19:
      return this.$main.Action$BackPressed();
    case 23:
      return Action.lambda7();
    case 21:
      return Action.lambda5();
    case 22:
      return Action.lambda6();
    case 17:
      return Action.lambda3();
    case 20:
      return Action.lambda4();
    case 15:
    }
    return Action.lambda2();
  }

  /**
   * Every selector listed here matches unconditionally, only setting proc and pc = 0, because
   * there are no arguments to check.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 24:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 15:
    }
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}
