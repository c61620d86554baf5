/*
 * Serves VistaService calls as a local stateless EJB by forwarding each request map to a
 * ViaReadProcessor fetched from a shared Spring context. Setting the session context configures
 * the Spring locator, creation then loads that factory and fetches the processor, and isAlive
 * retries the lookup once when it is missing.
 */
package gov.va.med.via.ejb;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.business.VistaService;
import gov.va.med.via.exceptionframework.LogMessageUtil;
import gov.va.med.via.request.ViaReadProcessor;

import java.util.Map;

import javax.annotation.Resource;
import javax.ejb.CreateException;
import javax.ejb.Local;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import org.springframework.ejb.support.AbstractStatelessSessionBean;

/**
 * Stateless session bean that delegates service requests to the ViaReadProcessor.
 */
@Stateless(name="ViaGenericServiceSession", mappedName="ejb/VistaService")
@Local(value = {VistaService.class})
public class ViaGenericServiceSession extends AbstractStatelessSessionBean 
		implements VistaService {

	private static final long serialVersionUID = 1L;

	private Log logger = LogFactory.getLog(ViaGenericServiceSession.class);
	
	// Name of the processor bean looked up in the Spring factory.
	String VIA_READ_PROCESSOR = "viaReadProcessor";
	// Stays null until initProcessor succeeds; the four delegating methods use it without a null
	// check.
	private ViaReadProcessor viaReadProcessor;

	@Resource
    private SessionContext sessionContext;

    
	protected void onEjbCreate() throws CreateException
	{
		initProcessor();
	}
	
	@Override
    public void setSessionContext(SessionContext sessionContext) 
	{
		this.sessionContext = sessionContext;
		super.setSessionContext(sessionContext);
		// Locator and key must be set here, before creation loads the bean factory through them,
		// or getBeanFactory has no context to use.
		setBeanFactoryLocator(ContextSingletonBeanFactoryLocator.getInstance("viaBeanRefContext.xml"));
		setBeanFactoryLocatorKey(ServiceConstantsInterface.PRIMARY_CONTEXT_ID);
    }

	protected void initProcessor()
	{
		// Throws ClassCastException if the bean under this name is not a ViaReadProcessor.
		viaReadProcessor = (ViaReadProcessor)getBeanFactory().getBean(VIA_READ_PROCESSOR);
	}

	
	public boolean isAlive()
	{
		// A null processor triggers one fresh lookup, so a failed creation-time fetch can recover
		// here.
		boolean alive = viaReadProcessor != null;
		if (!alive) {
			initProcessor();
			alive = viaReadProcessor != null;
		}

		if (logger.isDebugEnabled()){
			logger.debug(LogMessageUtil.buildMessage(null, null, 
					"isAlive called - returning " + alive + " from: " + this.getClass().getName(), null));
		}
	
		return alive;
	}
	

	// SUPPORTS joins a caller's transaction if one exists, otherwise runs without one.
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public ViaResponse loginProvider(Map<String, Object> requestParameterMap){
		return viaReadProcessor.loginProvider(requestParameterMap);
	}
	
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public ViaResponse processVistaRead(Map<String, Object> requestParameterMap){
		return viaReadProcessor.processVistaRead(requestParameterMap);
	}
	
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public ViaResponse matchPatient(Map<String, Object> requestParameterMap){
		return viaReadProcessor.matchPatient(requestParameterMap);
	}
	
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public ViaResponse selectPatient(Map<String, Object> requestParameterMap){
		return viaReadProcessor.selectPatient(requestParameterMap);
	}
	
}
