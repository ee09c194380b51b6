// Stand-in for com.helpshift.cif.dto.CustomIssueFieldDTO (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.cif.dto;

public class CustomIssueFieldDTO {
    public final String key;
    public final String type;
    public final String[] values;

    public CustomIssueFieldDTO(String key, String type, String[] values) {
        this.key = key;
        this.type = type;
        this.values = values;
    }
}
