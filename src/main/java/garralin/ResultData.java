/*
 * Proxy for a CLR result object holding a byte array (datas) and an int (lenth), each read and set
 * through native jni4net calls; CodeUtil's GetVoiceOnly and GetResultData methods return it.
 */
package garralin;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class ResultData extends system.Object {
    private static Type staticType;

    protected ResultData(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public ResultData() {
        super((INJEnv)null, 0);
        __ctorResultData0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorResultData0(IClrProxy thiz);

    @ClrMethod("()I")
    public native int getlenth();

    @ClrMethod("(I)V")
    public native void setlenth(int value);

    /**
     * The ()[B signature marshals a CLR byte array to a Java byte[]; lenth is a separate property,
     * and nothing here ties it to the array's length.
     */
    @ClrMethod("()[B")
    public native byte[] getdatas();

    @ClrMethod("([B)V")
    public native void setdatas(byte[] value);

    public static system.Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, system.Type __class) {
        staticType = __class;
    }
}
