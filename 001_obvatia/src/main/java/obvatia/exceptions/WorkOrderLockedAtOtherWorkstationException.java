/*
 * Checked exception with no extra state, offering a no-argument and a message constructor.
 */
package obvatia.exceptions;

  public class WorkOrderLockedAtOtherWorkstationException extends Exception
  {
    public WorkOrderLockedAtOtherWorkstationException()
    {
      super();
    }

    public WorkOrderLockedAtOtherWorkstationException(String message)
    {
      super(message);
    }
  }
