/*
 * Java-side proxy for a CLR class reached through jni4net: every native method is bound to the CLR
 * member described by its @ClrMethod signature, so the work runs in .NET. The static methods take
 * a LedBean or a string and return a ResultData proxy, while the instance methods need a
 * constructed proxy.
 */
package garralin;

import net.sf.jni4net.Ref;
import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class CodeUtil extends system.Object {
    private static Type staticType;

    protected CodeUtil(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public CodeUtil() {
        // A null environment and zero handle leave the proxy unbound until the native constructor
        // call below creates the CLR object.
        super((INJEnv)null, 0);
        __ctorCodeUtil0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorCodeUtil0(IClrProxy thiz);

    @ClrMethod("(LSystem/String;)LGarraLin/ResultData;")
    public static native ResultData GetVoiceOnly(String SpeakText);

    @ClrMethod("(LGarraLin/LedBean;)LGarraLin/ResultData;")
    public static native ResultData GetResultDataAnyLine(LedBean lb);

    @ClrMethod("(LGarraLin/LedBean;)LGarraLin/ResultData;")
    public static native ResultData GetResultDataAllLine(LedBean lb);

    @ClrMethod("([BI)V")
    public native void Camera485Transmission(Ref<system.Object> objptr, int strlen);

    @ClrMethod("([LGarraLin/CodeUtil+TEXT_CONTEXT;LSystem/String;B)V")
    public native void LED_MuiltLineDisAndPlayVoice(Ref<system.Object> textContext, String disText, byte isVoice);

    public static system.Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, system.Type __class) {
        staticType = __class;
    }
}
