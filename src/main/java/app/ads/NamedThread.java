/*
 * Thread that, when run, sends its stored name through a new TextSender.
 */
package app.ads;

public final class NamedThread extends Thread {
	/**
	 * This field is separate from the Thread's own name, which the constructor does not set.
	 */
	public final String name;
	
	public NamedThread(String name) {
		this.name = name;
	}
	
	@Override
	public final void run() {
        new TextSender(null).send(name);
    }
}
