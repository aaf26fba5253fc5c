package unnamed;

public final class ProviderFactory implements ViewModelFactoryInterface {
    @Override
    public final BaseDialogFragment create(Class modelClass) {
        return new DefaultFragmentModel(true);
    }
}
