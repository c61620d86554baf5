/*
 * Holds one call's outcome, a result object and fault text, set once in the constructor and
 * afterwards only read.
 */
package gov.va.med.via.business;

public class ViaResponse
{
	private Object result;
	private String fault;

	public ViaResponse(Object result, String fault)
	{
		this.result = result;
		this.fault = fault;
	}

	public Object getResult()
	{
		return result;
	}

	public String getFault()
	{
		return fault;
	}
}
