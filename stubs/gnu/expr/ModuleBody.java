// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: the base of a frame; a selector it does not route fails.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  static final int NO_MATCH = -1;

  static IllegalArgumentException unrouted(ModuleMethod method)
  {
    return new IllegalArgumentException("no such procedure: " + method);
  }

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw unrouted(method);
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    throw unrouted(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw unrouted(method);
  }

  /**
   * Kawa's ModuleBody also has apply3 and match3, but this stub has neither, so no three-argument
   * procedure can be routed.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw unrouted(method);
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return NO_MATCH;
  }
}
