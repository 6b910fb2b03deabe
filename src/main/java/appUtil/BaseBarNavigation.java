package appUtil;

public interface BaseBarNavigation {
    void navigationToDo();
}
