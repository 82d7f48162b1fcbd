/*
 * Holds an item list, which is null until assigned, and the processor count read once when the
 * class loads.
 */
package location;

import java.util.ArrayList;

public abstract class ExecutorConfig {
    public ArrayList items;
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

}
