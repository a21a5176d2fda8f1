/*
 * Signals an invalid version and carries a jar version string; the shorter constructors use
 * "Invalid version." as the base message and pass an empty jar version, and every constructor
 * overwrites the null initializer.
 */
package obvatia.exceptions;

  public class InvalidVersionException extends ServerArchipelException
  {
    private String jarVersion = null;

    public InvalidVersionException()
    {
      this("Invalid version.", "Invalid version.", "");
    }

    public InvalidVersionException(String message)
    {
      this("Invalid version.", message, "");
    }

    public InvalidVersionException(String msgBase, String message, String jarVersion)
    {
      super(msgBase, message);
      this.jarVersion = jarVersion;
    }

    public String getJarVersion()
    {
      return this.jarVersion;
    }

    public void setJarVersion(String newJarVersion)
    {
      this.jarVersion = newJarVersion;
    }

  }
