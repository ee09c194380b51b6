// Stand-in for LogRecord of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a stored error log record, as a type; only the members the copy calls.
package app.support.logger.records;

public class LogRecord {
}
