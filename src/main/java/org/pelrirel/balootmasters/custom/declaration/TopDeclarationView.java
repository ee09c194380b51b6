/*
 * Supplies the layout for a DeclarationView: both constructors defer to the base class, and
 * inflateLayout inflates R.layout.declaration_view_top with this view as the parent.
 */
package org.pelrirel.balootmasters.custom.declaration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.pelrirel.balootmasters.R;

public final class TopDeclarationView extends DeclarationView {

    public TopDeclarationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopDeclarationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout() {
        View.inflate(getContext(), R.layout.declaration_view_top, this);
    }
}
