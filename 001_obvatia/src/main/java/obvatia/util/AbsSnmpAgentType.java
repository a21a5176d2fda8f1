package obvatia.util;

/**
 * The ABSSolute programs that run an SNMP agent.
 */
public enum AbsSnmpAgentType {
    ABSMOBILEFIREBASESERVICES
}
