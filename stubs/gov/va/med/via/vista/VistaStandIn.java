package gov.va.med.via.vista;

import gov.va.med.via.request.VistaConnection;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for a VistA system.
 */
public class VistaStandIn implements VistaConnection
{
	private Map<String, String> patients = new TreeMap<String, String>();
	{
		patients.put("100", "SMITH,JOHN^1950-03-12");
		patients.put("101", "JONES,ANN^1962-07-01");
		patients.put("102", "SMITH,MARY^1971-11-30");
	}

	public Object execute(String rpcName, Map<String, Object> requestParameterMap) throws Exception
	{
		String patient = patients.get(String.valueOf(requestParameterMap.get("patientId")));
		// Only one fixed access and verify code pair signs on here, whereas a real VistA checks
		// codes against its user accounts.
		if ("XUS AV CODE".equals(rpcName) && "ACCESS1".equals(requestParameterMap.get("accessCode"))
				&& "VERIFY1".equals(requestParameterMap.get("verifyCode"))) {
			return "1001^PROVIDER,ONE";
		}
		if ("ORWPT SELECT".equals(rpcName) && patient != null) {
			return patient;
		}
		if ("ORWPT LIST ALL".equals(rpcName)) {
			String prefix = ((String)requestParameterMap.get("patientName")).toUpperCase();
			ArrayList<String> matches = new ArrayList<String>();
			for (String id : patients.keySet()) {
				if (patients.get(id).startsWith(prefix)) {
					matches.add(id + "^" + patients.get(id));
				}
			}
			return matches;
		}
		throw new Exception(rpcName + " refused");
	}
}
