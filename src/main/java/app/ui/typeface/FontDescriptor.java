/*
 * Describes a named element with annotations and indexed children. Each child has a name,
 * annotations, values, an optional flag and its own descriptor. The element also reports its size,
 * a lookup of index by name, an inline flag and a ListHelper base type.
 */
package app.ui.typeface;

import app.navigation3.ListHelper;

import java.util.List;

public interface FontDescriptor {

    String getName();

    List getAnnotations();

    boolean isAnnotatedAt(int index);

    List getValuesAt(int index);

    int getSize();

    int indexOfName(String name);

    String getNameAt(int index);

    FontDescriptor getElementAt(int index);

    boolean isInline();

    ListHelper getBaseType();

    boolean isOptional();
}
