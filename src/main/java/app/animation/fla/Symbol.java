/*
 * Describes a named symbol with an integer width and height and an ordered list of Layer objects.
 * The mask constructor substitutes a default for each set bit: an empty name, zero width, zero
 * height or a new empty list. The no-arg constructor passes all four bits, so none of its null
 * arguments is used. equals and hashCode use all four fields and compare the layers element by
 * element.
 */
package app.animation.fla;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.util.helpers.AppUtils;

public final class Symbol {
    public final String symbolName;
    public final int width;
    public final int height;
    public final ArrayList<Layer> layers;

    // Each set bit of mask replaces the matching argument with its default value.
    public Symbol(String symbolName, int width, int height, ArrayList layers, int mask) {
        // Example: mask 5 sets bits 1 and 4, so the name becomes empty and height 0, while width
        // and layers come from the arguments.
        String name = (mask & 1) != 0 ? "" : symbolName;
        int symbolWidth = (mask & 2) != 0 ? 0 : width;
        int symbolHeight = (mask & 4) != 0 ? 0 : height;
        ArrayList<Layer> layerList = (mask & 8) != 0 ? new ArrayList<Layer>() : layers;
        // A null name or layer list whose default bit is clear makes these checks throw.
        Intrinsics.checkNotNullParameter(name, "symbolName");
        Intrinsics.checkNotNullParameter(layerList, "layers");
        this.symbolName = name;
        this.width = symbolWidth;
        this.height = symbolHeight;
        this.layers = layerList;
    }

    public Symbol() {
        this(null, 0, 0, null, 15);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Symbol)) {
            return false;
        }
        Symbol symbol = (Symbol) obj;
        return Intrinsics.areEqual(this.symbolName, symbol.symbolName) && this.width == symbol.width && this.height == symbol.height && Intrinsics.areEqual(this.layers, symbol.layers);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The layer list's hash is added without a multiplier to ((nameHash*31 + width)*31 +
        // height)*31, so width 2 and height 3 contribute (2*31 + 3)*31 on top of the name's share.
        return this.layers.hashCode() + (((((this.symbolName.hashCode() * 31) + this.width) * 31) + this.height) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = AppUtils.newBuilderFromString("FLASymbol(symbolName=");
        sb.append(this.symbolName);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", layers=");
        sb.append(this.layers);
        sb.append(')');
        return sb.toString();
    }
}
