package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A printer (print queue name) configured for a workstation.
 */
public class PrinterPerWorkstation extends PersistentObject {

	private String name;

	public PrinterPerWorkstation() {
		this(-1L);
	}

	public PrinterPerWorkstation(long id) {
		super(id);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
