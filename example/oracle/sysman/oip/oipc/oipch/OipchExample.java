/*
 * Does a caller's part with the installer's prerequisite checker: prints the platform's system
 * object and the kernel parameters, then checks installed packages against a required one. Its
 * arguments are the requirement as KEY=VALUE (NAME, VERSION) and the installed packages' names.
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.IOException;

/**
 * The example's entry point.
 */
public class OipchExample
{
    /**
     * @param asArgs KEY=VALUE properties of the required package, and installed packages' names.
     */
    public static void main(String[] asArgs) throws IOException
    {
        OipchSystemCreator oCreator = OipchSystemCreator.getCreator();
        System.out.println("creator: " + oCreator.getClass().getName());
        OipchSystem oSystem = oCreator.getSystem();
        System.out.println("PATH: " + oSystem.getEnvironmentDetails().getProperty("PATH"));
        System.out.println("physical memory: " + oSystem.getPhysicalMemory().getSize());
        System.out.println("cluster details set: " + (oSystem.getClusterDetails() != null));

        OipchKernelProperty[] aoProps = OipchLinuxKernelReader.getKernelParameters();
        for (int i = 0; i < aoProps.length; i++)
            System.out.println(aoProps[i].getName() + "=" + aoProps[i].getValue());

        OipchLinuxPackage oRequired = new OipchLinuxPackage();
        for (int i = 0; i < asArgs.length; i++)
        {
            int iEquals = asArgs[i].indexOf('=');
            if (iEquals < 0)
                continue;
            try
            {
                oRequired.setProperty(asArgs[i].substring(0, iEquals), asArgs[i].substring(iEquals + 1));
            }
            catch (OipchIncorrectPackageFormatException e)
            {
                System.out.println(e.getMessage());
                return;
            }
        }
        for (int i = 0; i < asArgs.length; i++)
        {
            if (asArgs[i].indexOf('=') >= 0)
                continue;
            OipchLinuxPackage oInstalled = new OipchLinuxPackage();
            oInstalled.setName(asArgs[i]);
            System.out.println(asArgs[i] + " against " + oRequired.getDisplayName() + ": "
                               + oInstalled.compare(oRequired));
        }
    }
}
