/*
 * Starts an embeddable EJB container and has it inject the VistaService, then checks login,
 * patient matching, selection and generic reads against fixed expected replies. JUnit builds a new
 * instance per test, so the request map starts empty each time.
 */
package gov.va.med.via.ejb;

import static org.junit.Assert.*;

import gov.va.med.via.business.VistaService;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

import org.junit.Test;

public class ViaGenericServiceSessionTest
{
	/**
	 * Static, so the container is created once when the class loads and shared by every test.
	 */
	private static EJBContainer container = EJBContainer.createEJBContainer();

	@EJB
	private VistaService service;

	private Map<String, Object> request = new HashMap<String, Object>();

	public ViaGenericServiceSessionTest() throws Exception
	{
		// Binding this object under the name inject asks the container to fill the @EJB field.
		container.getContext().bind("inject", this);
	}

	@Test
	public void testIsAlive()
	{
		assertTrue(service.isAlive());
	}

	@Test
	public void testLoginProvider()
	{
		request.put("accessCode", "ACCESS1");
		request.put("verifyCode", "VERIFY1");
		assertEquals("1001^PROVIDER,ONE", service.loginProvider(request).getResult());
		// The same map with only the verify code changed must yield a fault.
		request.put("verifyCode", "WRONG");
		assertNotNull(service.loginProvider(request).getFault());
	}

	@Test
	public void testMatchPatient()
	{
		request.put("patientName", "smi");
		// The result is compared through its toString, which fixes both the order of matches and
		// their id^name^date form.
		assertEquals("[100^SMITH,JOHN^1950-03-12, 102^SMITH,MARY^1971-11-30]", service.matchPatient(request).getResult().toString());
	}

	@Test
	public void testSelectPatient()
	{
		request.put("patientId", "101");
		assertEquals("JONES,ANN^1962-07-01", service.selectPatient(request).getResult());
		request.put("patientId", "999");
		assertNotNull(service.selectPatient(request).getFault());
	}

	@Test
	public void testProcessVistaRead()
	{
		request.put("rpcName", "ORWPT SELECT");
		request.put("patientId", "100");
		assertEquals("SMITH,JOHN^1950-03-12", service.processVistaRead(request).getResult());
		// An unknown RPC name must come back as a fault, not a thrown exception.
		request.put("rpcName", "ORWPT NONE");
		assertNotNull(service.processVistaRead(request).getFault());
	}
}
