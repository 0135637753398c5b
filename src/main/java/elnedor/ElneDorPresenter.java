package elnedor;

import java.util.List;

/**
 * Presenter of the ID card OCR page: the page hands it the permissions it still lacks.
 */
public interface ElneDorPresenter {
    void handlePermissions(List<String> permissions);
}
