/*
 * Declares an EJB remote contract of six runProgram overloads, each taking credentials and an
 * installation string and returning a byte array. They differ only in whether inputs arrive as
 * byte arrays, names, sub-report tables, metadata lists, a timeout or a machine id.
 */
package opus.interfaces;

import javax.ejb.Remote;

/**
 * Marks the interface as callable from clients outside the container's JVM.
 */
@Remote
public interface SistemaWSRemote {

    byte[] runProgram(byte[] jasperStream, String[] fillParams, String user, String password, String installation) throws java.rmi.RemoteException;

    byte[] runProgram(byte[] jasperStream, String[] fillParams, String user, String password, String installation, String machineId) throws java.rmi.RemoteException;
    
    byte[] runProgram(String paramsAndDataSet, byte[] jasperReportFile, String[] metadataFiles, String user, String password, String installation) throws java.rmi.RemoteException;
    
    byte[] runProgram(String reportName, String[][] subReports, byte[] jasperReportFile, String[] metadataFiles, String user, String password, String installation) throws java.rmi.RemoteException;

    byte[] runProgram(String reportName, String[][] subReports, long Timeout, byte[] jasperReportFile, String[] metadataFiles, String user, String password, String installation) throws java.rmi.RemoteException;

    /**
     * The only overload without a byte array input, and it declares plain Exception, so callers
     * must catch any checked exception.
     */
    byte[] runProgram(String reportName, String[][] subReports, long Timeout, String user, String password, String installation, String machineId) throws Exception;
}
