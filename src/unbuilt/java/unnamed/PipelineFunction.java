/*
 * Builds a ModelRequestTask from the four holders and the ServiceContext2 argument and submits it.
 * It then chains an AsyncTransform on the context's executor, with an AiCoreUnavailableSupplier as
 * its function, and returns that second future.
 */
package unnamed;

public final class PipelineFunction implements ApplyFunction {
    public ModelHolderC modelHolderC;
    public ModelHolderA modelHolderA;
    public SourceFactory sourceFactory;
    public ModelHolderB modelHolderB;

    @Override
    public final ListenableFuture apply(Object obj) {
        ModelHolderC modelHolderC = this.modelHolderC;
        ModelHolderA modelHolderA = this.modelHolderA;
        SourceFactory sourceFactory = this.sourceFactory;
        ModelHolderB modelHolderB = this.modelHolderB;
        ServiceContext2 serviceContext2 = (ServiceContext2) obj;
        ModelRequestTask requestTask = new ModelRequestTask();
        requestTask.modelHolderC = modelHolderC;
        requestTask.serviceContext = serviceContext2;
        requestTask.modelHolderA = modelHolderA;
        requestTask.sourceFactory = sourceFactory;
        requestTask.modelHolderB = modelHolderB;
        CallFuture callFuture = AsyncCalls.submit(requestTask);
        SerialExecutor executor = serviceContext2.executor;
        AiCoreUnavailableSupplier fallback = new AiCoreUnavailableSupplier();
        // getClass() throws NullPointerException here if the context has no executor, before the
        // transform is built.
        executor.getClass();
        AsyncTransform transform = new AsyncTransform();
        transform.executor = executor;
        transform.input = callFuture;
        transform.function = fallback;
        // The first future is not returned; callers only get the future of the transform that
        // takes it as input.
        return AsyncCalls.submit(transform);
    }
}
