package app.support.conversation.dto;

/**
 * Stands in for the support SDK's attachment draft (the part the in-app copy does not hold); only
 * the members the copy reads. A conversation record stores it as its draft state.
 */
public class Draft extends app.support.domain.meta.Draft {
    public String filePath;
    public String fileName;
    public Long size;
}
