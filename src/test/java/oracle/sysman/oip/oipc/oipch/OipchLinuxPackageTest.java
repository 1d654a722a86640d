/*
 * Tests that an installed package compares with a required one by name and version, and that a
 * requirement takes only NAME and VERSION.
 */
package oracle.sysman.oip.oipc.oipch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Tests for OipchLinuxPackage.
 */
public class OipchLinuxPackageTest
{
    /**
     * @param sName The required package's name.
     * @param sVersion Its version, or null for none.
     * @return The required package.
     */
    private static OipchLinuxPackage required(String sName, String sVersion)
        throws OipchIncorrectPackageFormatException
    {
        OipchLinuxPackage oRequired = new OipchLinuxPackage();
        oRequired.setProperty("NAME", sName);
        if (sVersion != null)
            oRequired.setProperty("VERSION", sVersion);
        return oRequired;
    }

    /**
     * @param sInstalled The installed package's name.
     * @param oRequired The required package.
     * @return The result of comparing the two.
     */
    private static int compare(String sInstalled, OipchLinuxPackage oRequired)
    {
        OipchLinuxPackage oInstalled = new OipchLinuxPackage();
        oInstalled.setName(sInstalled);
        return oInstalled.compare(oRequired);
    }

    /**
     * A newer installed package is higher than the requirement.
     */
    @Test
    public void testCompareInstalledWithRequired() throws Exception
    {
        OipchLinuxPackage oRequired = required("binutils", "2.17.50.0.6-2");
        assertEquals("binutils-2.17.50.0.6-2", oRequired.getDisplayName());
        assertEquals(2, compare("binutils-2.40-1", oRequired));
    }

    /**
     * Equal, lower, a missing part, another name, an unreadable version, no version, and a
     * property that is not a package's.
     */
    @Test
    public void testVersionRulesAndErrors() throws Exception
    {
        OipchLinuxPackage oRequired = required("binutils", "2.17.50.0.6-2");
        assertEquals(1, compare("binutils-2.17.50.0.6-2", oRequired));
        assertEquals(4, compare("binutils-2.15-1", oRequired));
        assertEquals(1, compare("binutils-2.17.50.0.6-2.0", oRequired));
        assertEquals(8, compare("gcc-12.2.0", oRequired));
        assertEquals(8, compare("binutils-2.40-1.el9", oRequired));

        OipchLinuxPackage oAnyVersion = required("binutils", null);
        assertEquals("binutils", oAnyVersion.getDisplayName());
        assertEquals(1, compare("binutils-2.40-1", oAnyVersion));

        try
        {
            oRequired.setProperty("ARCH", "x86_64");
            fail("ARCH is not a package property");
        }
        catch (OipchIncorrectPackageFormatException e)
        {
            assertEquals("The property ARCH with value x86_64 is not a package property.", e.getMessage());
        }
    }
}
