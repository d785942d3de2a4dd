/*
 * Inspection companion that exposes an AppCompatToggleButton's background tint list and tint mode
 * to the layout inspector. mapProperties must run first: it records the property ids and sets
 * mapped. readProperties then uses those ids to report the button's current values.
 */
package cn.gx.city;

import androidx.appcompat.R;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.AppCompatToggleButton;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(29)
public final class ToggleButtonInspector implements InspectionCompanion<AppCompatToggleButton> {
    /**
     * Guards readProperties: reading before mapping throws UninitializedPropertyMapException.
     */
    private boolean mapped = false;

    private int backgroundTintId;
    private int backgroundTintModeId;

    @Override
    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        backgroundTintId = propertyMapper.mapObject("backgroundTint", R.attr.backgroundTint);
        backgroundTintModeId = propertyMapper.mapObject("backgroundTintMode", R.attr.backgroundTintMode);

        mapped = true;
    }

    @Override
    public void readProperties(@NonNull AppCompatToggleButton node, @NonNull PropertyReader propertyReader) {
        if (!mapped) {
            throw new InspectionCompanion.UninitializedPropertyMapException();
        }
        propertyReader.readObject(backgroundTintId, node.getBackgroundTintList());
        propertyReader.readObject(backgroundTintModeId, node.getBackgroundTintMode());
    }
}
