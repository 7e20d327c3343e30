/*
 * Filename filter that accepts only one exact, case-sensitive name and ignores the directory.
 */
package app.storage;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFilter implements FilenameFilter
{
    public final String name;

    public NameFilter(String name)
    {
        this.name = name;
    }

    @Override
    public final boolean accept(File dir, String fileName)
    {
        return fileName.equals(name);
    }
}
