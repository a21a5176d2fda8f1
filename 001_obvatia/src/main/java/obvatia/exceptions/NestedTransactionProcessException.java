/*
 * Unchecked exception carrying an addToLog flag that starts true; only the message-and-flag
 * constructor or setAddToLog can change it.
 */
package obvatia.exceptions;

  public class NestedTransactionProcessException extends RuntimeException
  {
    private boolean addToLog = true;

    public NestedTransactionProcessException()
    {
      super();
    }

    public NestedTransactionProcessException(String message)
    {
      super(message);
    }

    public NestedTransactionProcessException(String message, boolean addToLog)
    {
      this(message);

      // Set after this(message), because that constructor leaves the flag at true.
      this.addToLog = addToLog;
    }

    public boolean isAddToLog()
    {
      return this.addToLog;
    }

    public void setAddToLog(boolean addToLog)
    {
      this.addToLog = addToLog;
    }
  }
