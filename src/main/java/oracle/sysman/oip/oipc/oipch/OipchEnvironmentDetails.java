/*
 * The environment variables of a system that a prerequisite looks at, by name.
 */
package oracle.sysman.oip.oipc.oipch;

import java.util.HashMap;

/**
 * Environment variables and their values; an unset variable holds null.
 */
public class OipchEnvironmentDetails
{
    /**
     * The values by variable name.
     */
    private HashMap m_oProperties = new HashMap();

    /**
     * @param sName The variable's name.
     * @param sValue Its value, or null when it is unset.
     */
    public void setProperty(String sName, String sValue)
    {
        m_oProperties.put(sName, sValue);
    }

    /**
     * @param sName The variable's name.
     * @return Its value, or null when it is unset or not recorded.
     */
    public String getProperty(String sName)
    {
        return (String)m_oProperties.get(sName);
    }
}
