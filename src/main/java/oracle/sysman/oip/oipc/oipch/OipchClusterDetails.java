/*
 * The cluster details of a system, set when the host is part of a cluster.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * Marks a system as part of a cluster.
 */
public class OipchClusterDetails
{
}
