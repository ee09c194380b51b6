/*
 * Turns a map of custom issue field entries into DTOs and saves the list in the issue key-value
 * store, removing the stored entry when none are valid. Entries with an empty key, a null or short
 * array, or an empty type are skipped.
 */
package app.issues;

import com.helpshift.cif.dto.CustomIssueFieldDTO;

import app.support.StringUtils;
import app.core.cif.CustomIssueFieldDAO;
import app.core.tasks.BaseTask;
import app.migration2.storage.IssueStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public class CustomIssueFieldsTask extends BaseTask {

    public final CustomIssueFieldController config;
    public final Map fieldValues;

    public CustomIssueFieldsTask(CustomIssueFieldController config, Map fieldValues) {
        super();
        this.config = config;
        this.fieldValues = fieldValues;

    }

    @Override
    public void execute() {
        ArrayList<CustomIssueFieldDTO> fields;
        if (fieldValues == null) {
            fields = null;
        } else {
            fields = new ArrayList<>();
            // Keys must be Strings and values String arrays, otherwise the casts throw
            // ClassCastException.
            for (String key : (Set<String>) fieldValues.keySet()) {
                if (StringUtils.isEmpty(key)) {
                    continue;
                }
                String[] values = (String[]) fieldValues.get(key);
                // first entry is the field type, the rest are its values
                if (values != null && values.length >= 2) {
                    String type = values[0];
                    if (StringUtils.isEmpty(type)) {
                        continue;
                    }
                    // Values {"t", "a", "b"} yield type "t" and field values {"a", "b"}.
                    String[] fieldValue = Arrays.copyOfRange(values, 1, values.length);
                    fields.add(new CustomIssueFieldDTO(key, type, fieldValue));
                }
            }
        }
        CustomIssueFieldDAO dao = config.dao;
        IssueStorage storage = dao.issueStorage;
        // A null map, or one with every entry skipped, clears previously stored fields rather than
        // saving an empty list.
        if (fields == null || fields.size() <= 0) {
            storage.keyValueStore.remove("key_custom_issue_field_storage");
        } else {
            storage.keyValueStore.set("key_custom_issue_field_storage", fields);
        }
    }
}
