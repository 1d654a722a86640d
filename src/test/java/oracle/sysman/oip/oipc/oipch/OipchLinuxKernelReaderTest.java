/*
 * Tests that getKernelParameters gives the kernel's version and limits, in order, with the figures
 * read here from /proc, without the reader.
 */
package oracle.sysman.oip.oipc.oipch;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * Tests for OipchLinuxKernelReader.
 */
public class OipchLinuxKernelReaderTest
{
    /**
     * @param sPath A file under /proc/sys.
     * @return Its first line, trimmed.
     */
    private static String readProc(String sPath) throws IOException
    {
        return Files.readAllLines(Paths.get("/proc/sys", sPath)).get(0).trim();
    }

    /**
     * The reader gives VERSION, then each limit under its name with this machine's figure.
     */
    @Test
    public void testGetKernelParameters() throws IOException
    {
        String[] asSem = readProc("kernel/sem").split("\\s+");
        String sOpenFiles = "";
        for (String sLine : Files.readAllLines(Paths.get("/proc/self/limits")))
        {
            if (sLine.startsWith("Max open files"))
                sOpenFiles = sLine.substring("Max open files".length()).trim();
        }
        String[] asOpenFiles = sOpenFiles.split("\\s+");
        // A kernel's default shmmax and shmall lie above a long's range and are held as its top.
        BigInteger oLongMax = BigInteger.valueOf(Long.MAX_VALUE);
        // ipcs prints the kernel's fixed semaphore value limit and smallest segment size, and the
        // segment count limit from shmmni.
        String[] asExpected = {
            "VERSION=" + readProc("kernel/osrelease").split("-")[0],
            "semmsl=" + asSem[0], "semmns=" + asSem[1], "semopm=" + asSem[2], "semmni=" + asSem[3],
            "semvmx=32767",
            "shmmax=" + new BigInteger(readProc("kernel/shmmax")).min(oLongMax),
            "shmmni=" + readProc("kernel/shmmni"),
            "shmall=" + new BigInteger(readProc("kernel/shmall")).min(oLongMax),
            "shmseg=" + readProc("kernel/shmmni"),
            "shmmin=1",
            "filemax=" + readProc("fs/file-max"),
            "msgmni=" + readProc("kernel/msgmni"),
            "msgmnb=" + readProc("kernel/msgmnb"),
            "msgmax=" + readProc("kernel/msgmax"),
            "softnofiles=" + asOpenFiles[0],
            "hardnofiles=" + asOpenFiles[1]
        };

        OipchKernelProperty[] aoProps = OipchLinuxKernelReader.getKernelParameters();
        String[] asActual = new String[aoProps.length];
        for (int i = 0; i < aoProps.length; i++)
            asActual[i] = aoProps[i].getName() + "=" + aoProps[i].getValue();
        assertEquals(String.join("\n", asExpected), String.join("\n", asActual));
    }
}
