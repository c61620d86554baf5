/*
 * Contract for a liveness check, provider login, generic reads, and patient matching and
 * selection, each driven by a request parameter map.
 */
package gov.va.med.via.business;

import java.util.Map;

public interface VistaService
{
	boolean isAlive();

	ViaResponse loginProvider(Map<String, Object> requestParameterMap);

	ViaResponse processVistaRead(Map<String, Object> requestParameterMap);

	ViaResponse matchPatient(Map<String, Object> requestParameterMap);

	ViaResponse selectPatient(Map<String, Object> requestParameterMap);
}
