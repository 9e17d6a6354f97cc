/*
 * Demo that builds a two-line LED setting, prints its all-line, chosen-line and voice-only
 * encodings as hex, then sends the all-line bytes through the camera 485 transmission.
 */
package garralin;

import java.io.File;

import net.sf.jni4net.Bridge;
import net.sf.jni4net.Ref;

public class Example {
    /**
     * Writes each byte as a space and two uppercase hex digits, then trims, so {0xAA, 2} gives "AA
     * 02" and an empty array gives "".
     */
    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format(" %02X", x));
        return s.toString().trim();
    }

    public static void main(String[] args) throws Exception {
        Bridge.init(new File("target"));
        Bridge.LoadAndRegisterAssemblyFrom(new File("GarraLin.j4n.dll"));
        LedBean lb = new LedBean();
        lb.setstatus1(1); lb.setcolor1(1); lb.setcontent1("A12345");
        lb.setstatus2(1); lb.setdisMode2(1); lb.setcolor2(2); lb.setcontent2("欢迎光临");
        lb.setnumber(2); lb.setvoiceContent("Welcome");
        ResultData all = CodeUtil.GetResultDataAllLine(lb);
        System.out.println("AllLine:   " + hex(all.getdatas()));
        System.out.println("AnyLine:   " + hex(CodeUtil.GetResultDataAnyLine(lb).getdatas()));
        System.out.println("VoiceOnly: " + hex(CodeUtil.GetVoiceOnly("Welcome").getdatas()));
        new CodeUtil().Camera485Transmission(new Ref<system.Object>(Bridge.wrapJVM(all.getdatas())), all.getlenth());
    }
}
