/*
 * Sends one named RPC with its parameter map and returns the raw reply, or throws.
 */
package gov.va.med.via.request;

import java.util.Map;

public interface VistaConnection
{
	public Object execute(String rpcName, Map<String, Object> requestParameterMap) throws Exception;
}
