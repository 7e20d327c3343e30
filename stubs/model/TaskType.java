// Stands in for the ML library's kinds of model.
package model;

public enum TaskType {
    TRANSLATE
}
