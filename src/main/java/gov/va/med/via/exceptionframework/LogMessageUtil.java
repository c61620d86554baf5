/*
 * Joins class name, method name, message and throwable into one space-separated line, skipping
 * null parts and trimming the ends.
 */
package gov.va.med.via.exceptionframework;

public class LogMessageUtil
{
	public static String buildMessage(String className, String methodName, String message, Throwable t)
	{
		String line = "";
		for (Object part : new Object[] {className, methodName, message, t}) {
			line += part == null ? "" : " " + part;
		}
		return line.trim();
	}
}
