/*
 * Checks, through the jni4net bridge, the frames CodeUtil builds from LED line settings and voice
 * text, and the bytes its send methods append to the file named by CAMERA485. Each expected frame
 * is AA, then 01 for lines or 02 for voice, a two-byte payload length, the payload, and the XOR of
 * all bytes after AA: for HI, 02^00^02^48^69 = 21.
 */
package garralin;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import net.sf.jni4net.Bridge;
import net.sf.jni4net.Ref;
import org.junit.BeforeClass;
import org.junit.Test;

public class CodeUtilTest {
    private static final String HI = "AA 02 00 02 48 69 21";
    private static final String LINE3 = "AA 01 00 04 03 00 01 42 45";

    @BeforeClass
    public static void start() throws Exception {
        // Must run before any CodeUtil call.
        Bridge.init(new File("target"));
        Bridge.LoadAndRegisterAssemblyFrom(new File("GarraLin.j4n.dll"));
    }

    static String hex(ResultData rd) {
        assertEquals(rd.getdatas().length, rd.getlenth());
        return Example.hex(rd.getdatas());
    }

    static LedBean bean(int number, String voice) {
        LedBean lb = new LedBean();
        lb.setstatus1(1); lb.setdisMode1(1); lb.setcolor1(2); lb.setcontent1("A1");
        lb.setcolor2(5); lb.setcontent2("off");
        lb.setstatus3(1); lb.setcolor3(1); lb.setcontent3("B");
        lb.setnumber(number); lb.setvoiceContent(voice);
        return lb;
    }

    static String sent(Runnable call) throws Exception {
        File f = new File(System.getenv("CAMERA485"));
        // The prior length marks where this call's bytes start in the file.
        int at = f.exists() ? (int) f.length() : 0;
        call.run();
        byte[] all = Files.readAllBytes(f.toPath());
        return Example.hex(java.util.Arrays.copyOfRange(all, at, all.length));
    }

    @Test
    public void voiceOnly() {
        assertEquals(HI, hex(CodeUtil.GetVoiceOnly("Hi")));
    }

    @Test
    public void allLines() {
        assertEquals("AA 01 00 05 01 01 02 41 31 76 " + LINE3 + " " + HI,
                hex(CodeUtil.GetResultDataAllLine(bean(0, "Hi"))));
    }

    @Test
    public void anyLine() {
        assertEquals(LINE3 + " " + HI, hex(CodeUtil.GetResultDataAnyLine(bean(3, "Hi"))));
    }

    @Test
    public void packetRules() {
        // Number 2 (status 0) and number 5 give only the voice frame.
        assertEquals(HI, hex(CodeUtil.GetResultDataAnyLine(bean(2, "Hi"))));
        assertEquals(HI, hex(CodeUtil.GetResultDataAnyLine(bean(5, "Hi"))));
        // Empty voice text drops the voice frame; null gives no bytes.
        assertEquals(LINE3, hex(CodeUtil.GetResultDataAnyLine(bean(3, ""))));
        assertEquals("", hex(CodeUtil.GetVoiceOnly(null)));
        // The payload is the UTF-8 text: six bytes for two characters.
        assertEquals("AA 02 00 06 E6 AC A2 E8 BF 8E 35", hex(CodeUtil.GetVoiceOnly("欢迎")));
    }

    @Test
    public void camera485Transmission() throws Exception {
        Ref<system.Object> data = new Ref<system.Object>(Bridge.wrapJVM(CodeUtil.GetVoiceOnly("Hi").getdatas()));
        // Only the first 4 bytes of the 7-byte frame are written.
        assertEquals("AA 02 00 02", sent(() -> new CodeUtil().Camera485Transmission(data, 4)));
    }

    @Test
    public void multiLineDisAndPlayVoice() throws Exception {
        // Read as triples of line, disMode, color: (1,1,2) and (2,0,3).
        Ref<system.Object> records = new Ref<system.Object>(Bridge.wrapJVM(new byte[] {1, 1, 2, 2, 0, 3}));
        assertEquals("AA 01 00 05 01 01 02 41 31 76 AA 01 00 03 02 00 03 03 AA 02 00 02 41 31 70",
                sent(() -> new CodeUtil().LED_MuiltLineDisAndPlayVoice(records, "A1", (byte) 1)));
        assertEquals("AA 01 00 04 01 01 02 41 46 AA 01 00 04 02 00 03 42 46",
                sent(() -> new CodeUtil().LED_MuiltLineDisAndPlayVoice(records, "A\nB", (byte) 0)));
    }
}
