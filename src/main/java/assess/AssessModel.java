package assess;

/**
 * The input row of the write-a-review page; assess stays null until a draft or the user fills it.
 */
public class AssessModel {
    public ProductAssessData assess;

    public AssessModel() {
    }

    public AssessModel(ProductAssessData assess) {
        this.assess = assess;
    }
}
