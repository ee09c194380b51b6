/*
 * Marker interface for the picker's host; it declares no methods.
 */
package chat.picker;

public interface PickerHost {

}
