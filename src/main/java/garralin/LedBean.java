/*
 * Proxy for a CLR object whose properties are read and written as native get/set pairs through
 * jni4net, so every value lives in the CLR instance and no Java field holds it. Besides identity
 * and network settings (ledId, name, ipAddress, port, password), it carries four numbered groups
 * of status, disMode, color and content, plus voiceContent and number. CodeUtil's
 * GetResultDataAnyLine and GetResultDataAllLine take one of these objects and return a ResultData.
 */
package garralin;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class LedBean extends system.Object {
    /**
     * Holds the CLR type handed to InitJNI; typeof returns null until then.
     */
    private static Type staticType;

    /**
     * Wraps an already existing CLR object by its handle instead of creating a new one.
     */
    protected LedBean(INJEnv __env, long __handle) {
        super(__env, __handle);
    }

    @ClrConstructor("()V")
    public LedBean() {
        // The proxy starts with no environment and a zero handle; the native call on the next line
        // creates the CLR object behind it.
        super((INJEnv)null, 0);
        __ctorLedBean0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorLedBean0(IClrProxy thiz);

    @ClrMethod("()I")
    public native int getid();

    @ClrMethod("(I)V")
    public native void setid(int value);

    /**
     * System/String in the signature is marshalled to java.lang.String by jni4net on each call.
     */
    @ClrMethod("()LSystem/String;")
    public native String getledId();

    @ClrMethod("(LSystem/String;)V")
    public native void setledId(String value);

    @ClrMethod("()LSystem/String;")
    public native String getname();

    @ClrMethod("(LSystem/String;)V")
    public native void setname(String value);

    @ClrMethod("()LSystem/String;")
    public native String getipAddress();

    @ClrMethod("(LSystem/String;)V")
    public native void setipAddress(String value);

    @ClrMethod("()I")
    public native int getport();

    @ClrMethod("(I)V")
    public native void setport(int value);

    /**
     * isDefault is an int, not a boolean, in the CLR signature, so any 32-bit value can be stored.
     */
    @ClrMethod("()I")
    public native int getisDefault();

    @ClrMethod("(I)V")
    public native void setisDefault(int value);

    @ClrMethod("()I")
    public native int gettype();

    @ClrMethod("(I)V")
    public native void settype(int value);

    @ClrMethod("()LSystem/String;")
    public native String getpassword();

    @ClrMethod("(LSystem/String;)V")
    public native void setpassword(String value);

    @ClrMethod("()I")
    public native int getstatus();

    @ClrMethod("(I)V")
    public native void setstatus(int value);

    @ClrMethod("()LSystem/String;")
    public native String gettimeStamp();

    @ClrMethod("(LSystem/String;)V")
    public native void settimeStamp(String value);

    /**
     * The four numbered groups each repeat status, disMode, color and content with identical
     * types; group 1 runs from here to setcontent1, and groups 2 to 4 follow in the same order.
     */
    @ClrMethod("()I")
    public native int getstatus1();

    @ClrMethod("(I)V")
    public native void setstatus1(int value);

    @ClrMethod("()I")
    public native int getdisMode1();

    @ClrMethod("(I)V")
    public native void setdisMode1(int value);

    @ClrMethod("()I")
    public native int getcolor1();

    @ClrMethod("(I)V")
    public native void setcolor1(int value);

    @ClrMethod("()LSystem/String;")
    public native String getcontent1();

    @ClrMethod("(LSystem/String;)V")
    public native void setcontent1(String value);

    @ClrMethod("()I")
    public native int getstatus2();

    @ClrMethod("(I)V")
    public native void setstatus2(int value);

    @ClrMethod("()I")
    public native int getdisMode2();

    @ClrMethod("(I)V")
    public native void setdisMode2(int value);

    @ClrMethod("()I")
    public native int getcolor2();

    @ClrMethod("(I)V")
    public native void setcolor2(int value);

    @ClrMethod("()LSystem/String;")
    public native String getcontent2();

    @ClrMethod("(LSystem/String;)V")
    public native void setcontent2(String value);

    @ClrMethod("()I")
    public native int getstatus3();

    @ClrMethod("(I)V")
    public native void setstatus3(int value);

    @ClrMethod("()I")
    public native int getdisMode3();

    @ClrMethod("(I)V")
    public native void setdisMode3(int value);

    @ClrMethod("()I")
    public native int getcolor3();

    @ClrMethod("(I)V")
    public native void setcolor3(int value);

    @ClrMethod("()LSystem/String;")
    public native String getcontent3();

    @ClrMethod("(LSystem/String;)V")
    public native void setcontent3(String value);

    @ClrMethod("()I")
    public native int getstatus4();

    @ClrMethod("(I)V")
    public native void setstatus4(int value);

    @ClrMethod("()I")
    public native int getdisMode4();

    @ClrMethod("(I)V")
    public native void setdisMode4(int value);

    @ClrMethod("()I")
    public native int getcolor4();

    @ClrMethod("(I)V")
    public native void setcolor4(int value);

    @ClrMethod("()LSystem/String;")
    public native String getcontent4();

    @ClrMethod("(LSystem/String;)V")
    public native void setcontent4(String value);

    @ClrMethod("()LSystem/String;")
    public native String getvoiceContent();

    @ClrMethod("(LSystem/String;)V")
    public native void setvoiceContent(String value);

    @ClrMethod("()I")
    public native int getnumber();

    @ClrMethod("(I)V")
    public native void setnumber(int value);

    /**
     * Gives the CLR type of this proxy, as recorded by InitJNI.
     */
    public static system.Type typeof() {
        return staticType;
    }

    private static void InitJNI(INJEnv __env, system.Type __class) {
        staticType = __class;
    }
}
