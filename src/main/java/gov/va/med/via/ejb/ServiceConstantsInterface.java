/*
 * Holds the key that selects the shared Spring context for the EJBs.
 */
package gov.va.med.via.ejb;

public interface ServiceConstantsInterface 
{
	public static final String PRIMARY_CONTEXT_ID = "gov.va.med.via.ejb.beanFactory";
}
