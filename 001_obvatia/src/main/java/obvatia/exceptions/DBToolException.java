/*
 * Adds an integer error code to the message pair passed to ServerArchipelException; the
 * two-argument constructor sets the code to EXECUTION_SUCCESS, which is 0.
 */
package obvatia.exceptions;

  public class DBToolException extends ServerArchipelException
  {
    public static final int EXECUTION_SUCCESS = 0;
    public static final int EXECUTION_ERROR = 1;
    public static final int ERROR_INVALID_OBJECTS = 10;
    public static final int ERROR_PACK_UTILITIES_INVALID = 20;
    public static final int ERROR_IMPORT_FIXED_INFO = 30;
    public static final int EXECUTION_ERROR_AFTERSCRIPT = 999;

    /**
     * These reuse values from the codes above: ERROR_MISSING_PACKAGE equals EXECUTION_ERROR (1),
     * so a code alone does not show which group it belongs to.
     */
    public static final int ERROR_MISSING_PACKAGE = 1;
    public static final int ERROR_INVALID_PACKAGE = 2;

    private int errorCode;

    public DBToolException(String strMessage, String strOriginalMessage)
    {
      this(strMessage, strOriginalMessage, DBToolException.EXECUTION_SUCCESS);
    }

    public DBToolException(String strMessage, String strOriginalMessage, int errorCode)
    {
      super(strMessage, strOriginalMessage);
      this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
      return this.errorCode;
    }

    public void setErrorCode(int errorCode)
    {
      this.errorCode = errorCode;
    }
  }
