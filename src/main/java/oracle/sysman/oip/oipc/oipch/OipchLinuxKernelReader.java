/*
 * Gathers Linux kernel settings as OipchKernelProperty objects so they can be compared against
 * prerequisites. getKernelParameters builds a VERSION property from the release field of uname
 * output. It then asks getLinuxSystemParameters for name=value strings read from /proc files, ipcs
 * and ulimit, and turns each one into a numeric property. Every shell command goes through
 * RunLocalUnixCommand, which writes the output to a scratch file and leaves its lines in the
 * static outStore field. Each caller must therefore read outStore right after a call and before
 * issuing the next one.
 */
package oracle.sysman.oip.oipc.oipch;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Static-only helper; the private constructor keeps it from being instantiated.
 */
public class OipchLinuxKernelReader
{
    private OipchLinuxKernelReader()
    {
    }

    /**
     * The result always starts with the VERSION property, followed by one numeric property per
     * name=value string, in the order getLinuxSystemParameters produced them.
     */
    public static OipchKernelProperty[] getKernelParameters() throws IOException
    {
        // this vector will hold the kernel properties
        Vector store = new Vector();
        String sValue = null;
        // first get the actual version from uname
        RunLocalUnixCommand(LINUX_UNAME);
        // uname -a output is expected to have at least three space-separated fields on its first
        // line, and the third is taken as the kernel release.
        String[] lines = outStore;
        // now bisect this line on spaces
        String[] uname_bits = splitString(lines[0], " ");
        // now bisect the third array element on -
        String[] versionBits = splitString(uname_bits[2], "-");
        sValue = versionBits[0];

        if (versionBits.length > 1 && versionBits[1].startsWith("e."))
        {
            // append the leading digits that follow "e."
            int len = 2;
            for (len = 2; len < versionBits[1].length(); len++ )
            {
                if (versionBits[1].charAt(len)<'0' || versionBits[1].charAt(len)>'9')
                {
                    sValue = sValue + "." + versionBits[1].substring(2,len);
                    break;
                }
            }
            // The loop ran off the end without meeting a non-digit, so everything after "e." is
            // digits and is appended whole, e.g. "e.7" adds ".7".
            if (len==versionBits[1].length())
            {
                sValue = sValue + "." + versionBits[1].substring(2);
            }
        }
        else if (versionBits.length > 1 && versionBits[1].indexOf("EL")>=2)
        {
            // append the release part before ".EL" if it only holds digits and dots
            String subVer = versionBits[1].substring(0, versionBits[1].indexOf("EL") - 1);
            boolean isFormatOk = true;
            for (int len = 0; len < subVer.length(); len++ )
            {
                if ( ( subVer.charAt(len) < '0' || subVer.charAt(len) > '9' ) && subVer.charAt(len) != '.')
                {
                    // not valid format
                    isFormatOk = false;
                    break;
                }
            }
            // If subVer holds anything besides digits and dots, nothing is appended and the bare
            // base version is used.
            if (isFormatOk)
            {
                sValue = sValue + "." + subVer;
            }
        }
        OipchVersion oVer = new OipchVersion(sValue);
        OipchKernelProperty oVerProp = new OipchVerKernelProperty("VERSION", oVer);

        store.addElement(oVerProp);
        // now we make the rest of the static properties so we can compare 
        // anything if we have to
        
        Vector allparams = getLinuxSystemParameters();
        // Each value must be a whole number; one above Long's range, such as a default shmmax, is
        // held as Long.MAX_VALUE, and a non-numeric value throws NumberFormatException out of this
        // method.
        for (int i=0; i<allparams.size();i++)
        {
            // split each on the =
            String[] curParam = splitString((String)allparams.elementAt(i),"=");
            OipchKernelProperty oProp = new OipchNumKernelProperty(curParam[0],new Long(new BigInteger(curParam[1]).min(BigInteger.valueOf(Long.MAX_VALUE)).longValue()));
            store.addElement(oProp);
        }

        OipchKernelProperty retVal[] = new OipchKernelProperty[store.size()];
        for (int j = 0; j < store.size(); j++)
            retVal[j] = (OipchKernelProperty)store.elementAt(j);

        return retVal;
    }

    /**
     * StringTokenizer drops empty tokens, so runs of separators and separators at either end
     * produce no empty strings; "a  b" split on " " gives {"a","b"}, and a source made only of
     * separators gives an empty array.
     */
    private static String[] splitString(String Source, String separator)
    {
        StringTokenizer strtok = new StringTokenizer(Source, separator);
        String[] retArr = new String[strtok.countTokens()];
        int i=0;

        while (strtok.hasMoreTokens())
        {
            retArr[i]=strtok.nextToken();
            i++;
        }
        return retArr;
    }

    /**
     * Produces entries such as "shmmax=<value>" in a fixed order: the four semaphore limits,
     * semvmx, shmmax, shmmni, shmall, shmmin/shmseg, filemax, msgmni, msgmnb, msgmax, softnofiles,
     * hardnofiles. Entries parsed from ipcs or the sem file are left out when the output does not
     * match.
     */
    private static Vector getLinuxSystemParameters() throws IOException
    {
       String linux_sem_command="/bin/cat /proc/sys/kernel/sem";
       String linux_shmmax_command="/bin/cat /proc/sys/kernel/shmmax";
       String linux_shmmni_command="/bin/cat /proc/sys/kernel/shmmni";
       String linux_shmall_command="/bin/cat /proc/sys/kernel/shmall";
       String linux_shm_misc_command="/usr/bin/ipcs -lm";
       String linux_sem_misc_command="/usr/bin/ipcs -ls";
       String linux_filemax_command="/bin/cat /proc/sys/fs/file-max";
       String linux_msgmni_command="/bin/cat /proc/sys/kernel/msgmni";
       String linux_msgmax_command="/bin/cat /proc/sys/kernel/msgmax";
       String linux_msgmnb_command="/bin/cat /proc/sys/kernel/msgmnb";
       String linux_softnofiles_command="/bin/sh -c 'ulimit -Sn'";
       String linux_hardnofiles_command="/bin/sh -c 'ulimit -Hn'";

       // for semaphore
       String linux_strsemmsl="semmsl";
       String linux_strsemmns="semmns";
       String linux_strsemopm="semopm";
       String linux_strsemmni="semmni";
       String linux_strsemvmx="semvmx";

       // for shared memory
       String linux_strshmmax="shmmax";
       String linux_strshmmni="shmmni";
       String linux_strshmall="shmall";
       String linux_strshmmin="shmmin";
       String linux_strshmseg="shmseg";

       // msg queue parameters
       String linux_strmsgmni="msgmni";
       String linux_strmsgmnb="msgmnb";
       String linux_strmsgmax="msgmax";

       String linux_strfilemax="filemax";

       String linux_str_softnofiles="softnofiles";
       String linux_str_hardnofiles="hardnofiles";

       // Substrings looked for in the name part of ipcs lines that contain '='.
       String linux_sem_max_val_statement="semaphore max value";
       String linux_min_seg_statement="min seg size";
       String linux_max_seg_statement="max number of segments";

       String[] lines;
       String[] tokens;

       Vector store = new Vector();
       RunLocalUnixCommand(linux_sem_command);
       // should be only one line in the output
       lines = outStore;
       // should be seperated by tabs
       tokens = splitString(lines[0],"\t");
       // All four semaphore entries are added only when the single line splits into exactly four
       // tab-separated tokens; any other count omits all four.
       if (tokens.length == 4)
       {
          store.addElement(linux_strsemmsl + "=" + tokens[0].trim());
          store.addElement(linux_strsemmns + "=" + tokens[1].trim());
          store.addElement(linux_strsemopm + "=" + tokens[2].trim());
          store.addElement(linux_strsemmni + "=" + tokens[3].trim());
       }
       
       // the semvmx can be found from another command
       RunLocalUnixCommand(linux_sem_misc_command);
       lines = outStore;
       // we are going to search for the seperator equals 
       
       for (int i=0;i<lines.length;i++)
       {
          if (lines[i].indexOf('=') != -1)
          {
             // split it on the =
             tokens = splitString(lines[i],"=");
             if( tokens[0].indexOf(linux_sem_max_val_statement) != -1 )
             {
                store.addElement(linux_strsemvmx + "=" + tokens[1].trim());
                break;
             }
          }
       }

       // now for the shared memory parameters
       RunLocalUnixCommand(linux_shmmax_command);
       lines=outStore;
       // Single-value /proc reads assume at least one line of output, and the whole trimmed first
       // line becomes the value.
       store.addElement(linux_strshmmax + "=" + lines[0].trim());

       RunLocalUnixCommand(linux_shmmni_command);
       lines=outStore;
       store.addElement(linux_strshmmni + "=" + lines[0].trim());

       RunLocalUnixCommand(linux_shmall_command);
       lines=outStore;
       store.addElement(linux_strshmall + "=" + lines[0].trim());

       RunLocalUnixCommand(linux_shm_misc_command);
       lines=outStore;
       // search the output for min seg size and max number of segments
       for (int i=0;i<lines.length;i++)
       {
          if (lines[i].indexOf('=') != -1)
          {
            // we know that there is an '=' sign there so it is a NameValue pairs list
            // split it on the '='
            tokens = splitString(lines[i], "=");
            if (tokens[0].indexOf(linux_min_seg_statement) != -1)
            {
               // it is the minimum segment size
               store.addElement(linux_strshmmin + "=" + tokens[1].trim());
            }
            else if(tokens[0].indexOf(linux_max_seg_statement) != -1)
            {
               // it is the value of the shmseg parameter
               store.addElement(linux_strshmseg + "=" + tokens[1].trim());
            }
          }   
       }
       
       // now get the filemax
       RunLocalUnixCommand(linux_filemax_command);
       lines=outStore;
       store.addElement(linux_strfilemax + "=" + lines[0].trim());

       // now we get the msg queue parameters
       RunLocalUnixCommand(linux_msgmni_command);
       lines=outStore;
       store.addElement(linux_strmsgmni + "=" + lines[0].trim());
       RunLocalUnixCommand(linux_msgmnb_command);
       lines=outStore;
       store.addElement(linux_strmsgmnb + "=" + lines[0].trim());
       RunLocalUnixCommand(linux_msgmax_command);
       lines=outStore;
       store.addElement(linux_strmsgmax + "=" + lines[0].trim());

       RunLocalUnixCommand(linux_softnofiles_command);
       lines=outStore; 
       // A value that does not parse as an int, such as "unlimited", is stored as
       // Integer.MAX_VALUE (2147483647), so the later Long conversion in getKernelParameters still
       // succeeds.
       try
       {
          Integer.parseInt(lines[0].trim());
          store.addElement(linux_str_softnofiles + "=" + lines[0].trim());
       }
       catch(NumberFormatException ne)
       {
          // string value unlimited so return max int
          store.addElement(linux_str_softnofiles + "=" + Integer.MAX_VALUE);
       }
       RunLocalUnixCommand(linux_hardnofiles_command);
       lines=outStore;
       try
       {
          Integer.parseInt(lines[0].trim());
          store.addElement(linux_str_hardnofiles + "=" + lines[0].trim());
       }
       catch(NumberFormatException ne)
       {
          // string value unlimited so return max int
          store.addElement(linux_str_hardnofiles + "=" + Integer.MAX_VALUE);
       }
       return store;
    }

    // this field is used by RunLocalUnixCommand
    private static String[] outStore = null;

    // scratch file name
    private static String LINUX_TEMP_FILE = "tmpFileKernelParms.txt";
    private static String LINUX_UNAME = "/bin/uname -a";

    // Run Local UNIX Command
    // the command output is redirected to a scratch file and its lines are stored in outStore
    private static void RunLocalUnixCommand(String command) throws IOException
    {
        String sFile;
        String sCommand;
        Vector store;
        sFile = OiixPathOps.concatPath(getScratchPath(), LINUX_TEMP_FILE);
        String sParent = OiixPathOps.getParentDir(sFile);
        OiixFileOps.mkdirs(new File(sParent));
        sCommand = new StringBuffer()
                   .append(command)
                   .append(">")
                   .append(sFile).toString();

        // set English for language
        int result = 0;
        try
        {
            // result starts at 0, so when OiilNativeException is caught the code still takes the
            // read branch below.
            result = OiipuUnixOps.sysFunctionEnglish( sCommand );
        }
        catch ( OiilNativeException ne )
        {
            // ignored, the output file is read anyway
        }
        if (result == 0)
        {
            // read from the file
            String currentLine;
            store = new Vector();
            // The reader is closed in finally, so a failed read still releases the file; the
            // IOException itself propagates to the caller.
            BufferedReader reader = new BufferedReader(new FileReader(sFile));
            try
            {
                while ((currentLine = reader.readLine()) != null)
                {
                    currentLine.trim();
                    store.addElement(currentLine);
                }
            }
            finally
            {
                reader.close();
            }
            int size = store.size();
            outStore = new String[size];
            for (int j = 0; j < size; j++)
                outStore[j] = (String)store.elementAt(j);
        }
    }

    private static String getScratchPath()
    {
        // Reads the scratch directory from a system property and falls back to an empty string
        // when the property is unset.
        return System.getProperty("oracle.installer.scratchPath", "");
    }
}
