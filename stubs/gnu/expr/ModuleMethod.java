// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a module, called by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable
  {
    return module.apply0(this);
  }

  public Object apply1(Object arg) throws Throwable
  {
    return module.apply1(this, arg);
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable
  {
    return module.apply2(this, arg1, arg2);
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  /**
   * The checked call: the module's match method for this many arguments accepts them into a
   * context, or returns a code; -786431 to -786428 reject the first to fourth argument.
   */
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext context = new CallContext();
    Object[] a = java.util.Arrays.copyOf(args, 4);
    int code = ModuleBody.NO_MATCH;
    // Three arguments, or more than four, find no match method here and fail as a wrong argument
    // count, although Kawa's ModuleMethod also takes three arguments and longer argument lists.
    switch (args.length)
    {
    case 0:
      code = module.match0(this, context);
      break;
    case 1:
      code = module.match1(this, a[0], context);
      break;
    case 2:
      code = module.match2(this, a[0], a[1], context);
      break;
    case 4:
      code = module.match4(this, a[0], a[1], a[2], a[3], context);
    }
    int position = code + 786432;
    if (position >= 1 && position <= 4)
      throw new WrongType(null, name.toString(), position, a[position - 1]);
    if (code != 0)
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
    ModuleMethod proc = (ModuleMethod)context.proc;
    switch (context.pc)
    {
    case 0:
      return proc.apply0();
    case 1:
      return proc.apply1(context.value1);
    case 2:
      return proc.apply2(context.value1, context.value2);
    default:
      return proc.apply4(context.value1, context.value2, context.value3, context.value4);
    }
  }

  public String toString()
  {
    return String.valueOf(name);
  }
}
