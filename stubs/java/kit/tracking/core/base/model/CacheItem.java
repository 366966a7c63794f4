/*
 * Stand-in for the tracking kit's cached item (outside code, not served): a plain model.
 */
package kit.tracking.core.base.model;

public class CacheItem {
    public String id;
    public String value;
    public long time;
}
