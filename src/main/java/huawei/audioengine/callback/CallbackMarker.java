/*
 * Empty class with no members, holding no state or behaviour.
 */
package huawei.audioengine.callback;

public class CallbackMarker {
}
