/*
 * A dotted version such as 2.17.50. compare takes the numeric parts left to right, a missing part
 * counting as 0, and answers 1 (equal), 2 (this is higher) or 4 (this is lower).
 */
package oracle.sysman.oip.oipc.oipch;

import java.util.StringTokenizer;

/**
 * A dotted numeric version.
 */
public class OipchVersion
{
    /**
     * The text the version was made from.
     */
    private String m_sVersion;

    /**
     * Constructor
     * @param sVersion The dotted version.
     */
    public OipchVersion(String sVersion)
    {
        m_sVersion = sVersion;
    }

    /**
     * Compares this version with another, part by part.
     * @param oOther The version to compare with.
     * @return 1 when the two are equal, 2 when this version is higher, 4 when it is lower.
     */
    public int compare(OipchVersion oOther)
    {
        StringTokenizer oThis = new StringTokenizer(m_sVersion, ".");
        StringTokenizer oThat = new StringTokenizer(oOther.m_sVersion, ".");
        while (oThis.hasMoreTokens() || oThat.hasMoreTokens())
        {
            long lThis = oThis.hasMoreTokens() ? Long.parseLong(oThis.nextToken()) : 0;
            long lThat = oThat.hasMoreTokens() ? Long.parseLong(oThat.nextToken()) : 0;
            if (lThis != lThat)
                return lThis > lThat ? 2 : 4;
        }
        return 1;
    }

    /**
     * @return The text the version was made from.
     */
    public String toString()
    {
        return m_sVersion;
    }
}
