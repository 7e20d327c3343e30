/*
 * Maps each Priority to an integer and back, which lets a priority be stored as a number and
 * restored later. The static block fills the forward map first and then derives the reverse map
 * from it. Any value outside the table makes either lookup throw.
 */
package priority;

import android.util.SparseArray;

import transport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    public static HashMap<Priority, Integer> priorityToValue = new HashMap<>();
    public static SparseArray<Priority> valueToPriority = new SparseArray<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // The reverse map is built from the forward one, so each stored integer maps back to the
        // Priority it came from. HashMap order is arbitrary, but SparseArray.append still accepts
        // keys that arrive out of order.
        for (Priority priority : priorityToValue.keySet()) {
            Integer value = priorityToValue.get(priority);
            valueToPriority.append(value, priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer result = priorityToValue.get(priority);
        // Any Priority other than the three put above, and null, finds no entry and ends here.
        if (result == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return result;
    }

    public static Priority fromValue(int value) {
        Priority result = valueToPriority.get(value);
        if (result == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return result;
    }
}
