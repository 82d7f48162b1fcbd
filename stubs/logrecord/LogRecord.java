package logrecord;

/**
 * Stand-in for Huawei location-lite's log record: a level, a tag and a message buffer; the header is
 * "level/tag".
 */
public final class LogRecord {
    public final int level;
    public final String tag;
    public final StringBuilder message = new StringBuilder();

    public LogRecord(int level, String tag) {
        this.level = level;
        this.tag = tag;
    }

    public StringBuilder appendHeader(StringBuilder sb) {
        return sb.append(level).append('/').append(tag);
    }
}
