/*
 * Tests that the platform's creator gives one system object filled with memory, environment and
 * cluster details.
 */
package oracle.sysman.oip.oipc.oipch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/**
 * Tests for OipchSystemCreator.
 */
public class OipchSystemCreatorTest
{
    /**
     * On Linux the Solaris creator fills the system once, from this process and host.
     */
    @Test
    public void testGetSystem()
    {
        OipchSystemCreator oCreator = OipchSystemCreator.getCreator();
        assertTrue(oCreator instanceof OipchSolarisSystemCreator);
        OipchSystem oSystem = oCreator.getSystem();
        assertSame(oSystem, oCreator.getSystem());

        String[] asNames = {"PATH", "CLASSPATH", "LD_LIBRARY_PATH", "TEMP", "TMP", "TMPDIR", "ORACLE_HOME"};
        for (String sName : asNames)
            assertEquals(sName, System.getenv(sName), oSystem.getEnvironmentDetails().getProperty(sName));
        assertEquals(0L, oSystem.getAvailableMemory().getSize());
        assertEquals(0L, oSystem.getPhysicalMemory().getSize());
        assertEquals(new File("/etc/oracle/ocr.loc").exists(), oSystem.getClusterDetails() != null);
    }
}
