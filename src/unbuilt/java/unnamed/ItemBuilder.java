/*
 * Collects values for an ItemRecord and copies them into a new record in build; name is the only
 * required value.
 */
package unnamed;

public final class ItemBuilder {
    public String name;
    public Long startTime;
    public Long endTime;
    public Long updateTime;
    public Integer exitValue;
    public ItemStatus status;

    public final ItemRecord build() {
        if (this.name != null) {
            ItemRecord record = new ItemRecord();
            record.name = this.name;
            record.startTime = this.startTime;
            record.endTime = this.endTime;
            record.updateTime = this.updateTime;
            record.exitValue = this.exitValue;
            record.status = this.status;
            return record;
        }
        // Without a name, an error is reported and build returns null instead of a record; the
        // other values may stay null.
        Diagnostics.error("Missing required properties: name");
        return null;
    }
}
