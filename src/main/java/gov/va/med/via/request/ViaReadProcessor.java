/*
 * Maps each operation to a fixed RPC name, or to the caller's name for generic reads, and runs it
 * through the injected connection. setVistaConnection must be called first.
 */
package gov.va.med.via.request;

import gov.va.med.via.business.ViaResponse;

import java.util.Map;

public class ViaReadProcessor
{
	private VistaConnection vistaConnection;

	public void setVistaConnection(VistaConnection vistaConnection)
	{
		this.vistaConnection = vistaConnection;
	}

	public ViaResponse loginProvider(Map<String, Object> requestParameterMap)
	{
		return execute("XUS AV CODE", requestParameterMap);
	}

	public ViaResponse processVistaRead(Map<String, Object> requestParameterMap)
	{
		// The name comes from the caller's rpcName entry, and the whole map, that entry included,
		// is still handed to the connection.
		return execute((String)requestParameterMap.get("rpcName"), requestParameterMap);
	}

	public ViaResponse matchPatient(Map<String, Object> requestParameterMap)
	{
		return execute("ORWPT LIST ALL", requestParameterMap);
	}

	public ViaResponse selectPatient(Map<String, Object> requestParameterMap)
	{
		return execute("ORWPT SELECT", requestParameterMap);
	}

	private ViaResponse execute(String rpcName, Map<String, Object> requestParameterMap)
	{
		try {
			return new ViaResponse(vistaConnection.execute(rpcName, requestParameterMap), null);
		} catch (Exception e) {
			return new ViaResponse(null, e.getMessage());
		}
	}
}
